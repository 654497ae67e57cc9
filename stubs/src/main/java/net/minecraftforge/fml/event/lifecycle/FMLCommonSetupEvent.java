// Stand-in for Forge's FMLCommonSetupEvent: work enqueued is run by the loader after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        // Already complete before the work runs; Forge's future completes only once the work has
        // run.
        return CompletableFuture.completedFuture(null);
    }

    // run by the loader
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
