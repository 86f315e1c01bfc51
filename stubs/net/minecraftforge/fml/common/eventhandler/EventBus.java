// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Handler> handlers = new ArrayList<>();

    /** Subscribes each public @SubscribeEvent method of the object that takes one event. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                this.handlers.add(new Handler(target, method, subscribe));
            }
        }
        this.handlers.sort(Comparator.comparing(handler -> handler.subscribe.priority()));
    }

    /** Calls every handler whose parameter takes the event, by priority; returns whether it was canceled. */
    public boolean post(Event event) {
        for (Handler handler : new ArrayList<>(this.handlers)) {
            if (!handler.method.getParameterTypes()[0].isInstance(event) || event.isCanceled() && !handler.subscribe.receiveCanceled()) continue;
            try {
                handler.method.invoke(handler.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    private static final class Handler {
        final Object target;
        final Method method;
        final SubscribeEvent subscribe;

        Handler(Object target, Method method, SubscribeEvent subscribe) {
            this.target = target;
            this.method = method;
            this.subscribe = subscribe;
        }
    }
}
