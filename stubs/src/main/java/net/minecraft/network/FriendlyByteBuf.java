// Stand-in of Minecraft's FriendlyByteBuf for this project: a netty buffer with the game's value codecs the mod uses.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
    public boolean readBoolean() { return source.readBoolean(); }
    public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }

    /**
     * Uses three ints, whereas the game packs a position into one long.
     */
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }

    /**
     * The length is a plain int, whereas the game uses a VarInt.
     */
    public ResourceLocation m_130281_() {
        byte[] bytes = new byte[readInt()];
        source.readBytes(bytes);
        return new ResourceLocation(new String(bytes, StandardCharsets.UTF_8));
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }
}
