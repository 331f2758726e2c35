// Stand-in of Forge's ParallelDispatchEvent for this project: setup work enqueued to run after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable pWork) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        work.add(() -> {
            pWork.run();
            done.complete(null);
        });
        return done;
    }

    public void runWork() { work.forEach(Runnable::run); }
}
