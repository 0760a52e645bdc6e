// Stand-in: Minecraft's pack source.
package net.minecraft.server.packs.repository;

public interface PackSource {
    PackSource f_10528_ = new PackSource() {
        public String toString() { return "built-in"; }
    };
}
