// Stand-in for Minecraft's MultiBufferSource; BufferSource stands in for the game's buffers.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.lang.reflect.Proxy;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Set<String> drawn = new LinkedHashSet<>();

        public VertexConsumer getBuffer(RenderType type) {
            return (VertexConsumer) Proxy.newProxyInstance(VertexConsumer.class.getClassLoader(),
                    new Class<?>[] {VertexConsumer.class}, (consumer, method, args) -> {
                        if (method.getName().equals("setColor"))
                            drawn.add(type + " " + args[3]);
                        return consumer;
                    });
        }

        /** Each distinct "layer alpha" drawn, once, in order; empty when nothing was drawn. */
        public String drawn() { return String.join(", ", drawn); }
    }
}
