// Stand-in of Minecraft's MeshDefinition for this project: holds the root part of a model mesh.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(PartPose.f_171404_);

    public PartDefinition m_171576_() { return root; }
}
