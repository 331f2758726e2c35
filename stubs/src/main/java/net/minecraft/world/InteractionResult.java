// Stand-in of Minecraft's InteractionResult for this project: the outcomes of a use or interaction.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
}
