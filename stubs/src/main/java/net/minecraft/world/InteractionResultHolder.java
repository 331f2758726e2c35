// Stand-in of Minecraft's InteractionResultHolder for this project: a result with the object it concerns.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) { this.result = result; this.object = object; }

    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }
}
