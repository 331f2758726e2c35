// Stand-in of Minecraft's AnimationState for this project: whether a keyframe animation runs and since when.
package net.minecraft.world.entity;

public class AnimationState {
    private long startTick = Long.MAX_VALUE;

    public void m_216977_(int tick) { startTick = tick; }
    public void m_216973_() { startTick = Long.MAX_VALUE; }
    public void m_246184_(boolean run, int tick) {
        if (!run) m_216973_();
        else if (!m_216984_()) m_216977_(tick);
    }
    public boolean m_216984_() { return startTick != Long.MAX_VALUE; }
    public float seconds(float ageInTicks) { return (ageInTicks - startTick) / 20F; }
}
