// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Delivers a sent message synchronously to every consumer registered for its type, until the
 * recipient that registered it unregisters.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    private final List<Registration<?>> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public <T> void register(Object recipient, Class<T> type, BindingConsumer<T> consumer) {
        registrations.add(new Registration<>(recipient, type, consumer));
    }

    public void send(Object message) {
        for (Registration<?> registration : registrations) {
            registration.deliver(message);
        }
    }

    /** Drops every registration the recipient made. */
    public void unregister(Object recipient) {
        registrations.removeIf(r -> r.recipient == recipient);
    }

    private static final class Registration<T> {
        final Object recipient;
        final Class<T> type;
        final BindingConsumer<T> consumer;

        Registration(Object recipient, Class<T> type, BindingConsumer<T> consumer) {
            this.recipient = recipient;
            this.type = type;
            this.consumer = consumer;
        }

        void deliver(Object message) {
            if (type.isInstance(message)) {
                consumer.call(type.cast(message));
            }
        }
    }
}
