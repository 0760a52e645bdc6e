// Stand-in: Minecraft's pack finder.
package net.minecraft.server.packs.repository;

public interface RepositorySource {
    void m_7686_(java.util.function.Consumer<Pack> consumer);
}
