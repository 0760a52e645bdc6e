// Stand-in: the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public Screen f_91080_;
    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Only posts Init.Pre and stores the screen; Minecraft's also removes the old screen and runs
     * the new one's init.
     */
    public void m_91152_(Screen screen) { MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(screen)); f_91080_ = screen; }
}
