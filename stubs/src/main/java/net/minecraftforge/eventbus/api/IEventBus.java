// Stand-in of Forge's IEventBus for this project: listeners by event type, posted in the order they were added.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> action) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> pListener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, pListener.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot tell the event type of " + pListener);
        listeners.add(new Listener(type, event -> pListener.accept((T) event)));
    }

    public void register(Object pTarget) {
        boolean statics = pTarget instanceof Class<?>;
        Class<?> owner = statics ? (Class<?>) pTarget : pTarget.getClass();
        for (Method method : owner.getMethods()) {
            // Forge rejects a listener method without exactly one Event parameter; this stub takes
            // the first parameter type unchecked.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(statics ? null : pTarget, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }));
            }
        }
    }

    /**
     * Listeners run in the order they were added, with no priorities or cancellation as Forge's
     * bus has.
     */
    public void post(Event pEvent) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type.isInstance(pEvent)) listener.action.accept(pEvent);
        }
    }
}
