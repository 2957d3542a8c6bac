// Stand-in for Forge (not the real library): a channel that encodes each message to bytes, decodes it and hands it to its handler on the one client.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, NetworkDirection direction) { return new MessageBuilder<>(type); }

    @SuppressWarnings("unchecked")
    public <M> void send(M message, PacketDistributor.PacketTarget target) {
        MessageBuilder<M> kind = (MessageBuilder<M>) messages.get(message.getClass());
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        if (client == null || !target.reaches().test(client)) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        kind.encoder.accept(message, buf);
        // The handler runs at once on the calling thread with no network trip, while Forge's
        // consumerMainThread queues it onto the receiving side's main thread.
        kind.handler.accept(kind.decoder.apply(buf), new CustomPayloadEvent.Context(false));
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, CustomPayloadEvent.Context> handler;

        private MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> handler) { this.handler = handler; return this; }

        public void add() { messages.put(type, this); }
    }
}
