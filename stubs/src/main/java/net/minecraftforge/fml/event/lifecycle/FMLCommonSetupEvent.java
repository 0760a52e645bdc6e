// Stand-in: Forge's common setup event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();
    /**
     * Nothing here runs the queued work; Forge runs it itself after setup.
     */
    public CompletableFuture<Void> enqueueWork(Runnable runnable) { return CompletableFuture.runAsync(runnable, work::add); }
}
