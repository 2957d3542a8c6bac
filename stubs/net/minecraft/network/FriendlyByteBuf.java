// Stand-in for Minecraft (not the real library): a byte buffer that packets are written to and read back from.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int reader;

    public void writeInt(int value) { bytes.putInt(value); }

    public int readInt() { int value = bytes.getInt(reader); reader += 4; return value; }

    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }

    public boolean readBoolean() { return bytes.get(reader++) != 0; }
}
