// Stand-in: JEI's key mappings.
package mezz.jei.common.input;

public interface IInternalKeyMappings {
}
