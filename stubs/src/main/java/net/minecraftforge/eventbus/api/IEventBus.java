// Loader stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <E extends Event> void addListener(Consumer<E> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), e -> listener.accept((E) e)));
    }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            listeners.add(Map.entry(m.getParameterTypes()[0], e -> {
                try { m.invoke(statics ? null : target, e); } catch (ReflectiveOperationException x) { throw new IllegalStateException(x); }
            }));
        }
    }

    /**
     * Returns the event rather than Forge's canceled flag, and runs listeners in the order they
     * were added, skipping the rest once canceled, with no priorities.
     */
    public <E extends Event> E post(E event) {
        for (Map.Entry<Class<?>, Consumer<Object>> l : listeners) if (l.getKey().isInstance(event) && !event.isCanceled()) l.getValue().accept(event);
        return event;
    }
}
