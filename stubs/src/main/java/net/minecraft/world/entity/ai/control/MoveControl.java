// Stand-in of Minecraft's MoveControl for this project: turns the mob toward the position its navigation wants and sets its forward and up input for the travel step.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    private double wantedX, wantedY, wantedZ, speedModifier;
    private boolean hasWanted;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public void m_6849_(double x, double y, double z, double speed) {
        this.wantedX = x; this.wantedY = y; this.wantedZ = z; this.speedModifier = speed;
        this.hasWanted = true;
    }

    public void m_8126_() {
        Mob mob = this.f_24974_;
        double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.m_20186_(), dz = wantedZ - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        mob.f_20901_ = mob.f_20902_ = 0.0F;
        if (!hasWanted || dist < 1.0E-4D) return;
        hasWanted = false;
        float speed = (float) (speedModifier * mob.m_21133_(Attributes.f_22279_));
        mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        mob.m_7910_(speed);
        mob.f_20902_ = (float) (speed * Math.sqrt(dx * dx + dz * dz) / dist);
        mob.f_20901_ = (float) (speed * dy / dist);
    }
}
