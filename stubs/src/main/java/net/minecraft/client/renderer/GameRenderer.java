// Stand-in of Minecraft's GameRenderer for this project: holds the current post-process shader, if any.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private PostChain f_109050_;

    public PostChain m_109149_() { return f_109050_; }

    public void m_109128_(ResourceLocation location) { f_109050_ = new PostChain(location); }

    public void m_109086_() { f_109050_ = null; }
}
