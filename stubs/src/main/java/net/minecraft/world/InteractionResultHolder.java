// Stand-in of Minecraft's InteractionResultHolder for this project: what an item use returns.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public InteractionResultHolder(InteractionResult result, T object) {}

    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }
}
