// Stand-in of Minecraft's SwordItem for this project: a sword with its attack damage and speed.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public final float attackDamage, attackSpeed;

    public SwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }
}
