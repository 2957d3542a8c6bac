// Stand-in for Forge's event bus (not the real library): registers listeners and posts events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    void post(Event event);
}
