// Stand-in of Minecraft's Player for this project: inventory, experience levels, creative flag, food level and saturation, the messages shown to the player, its tick posting PlayerTickEvent START and END, and getting off its vehicle when sneaking.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public int f_36078_;
    public AbstractContainerMenu f_36096_;
    public boolean creative;
    public int foodLevel = 20;
    public float saturation = 5.0F;
    public final List<Component> messages = new ArrayList<>();
    public final List<Component> actionBarMessages = new ArrayList<>();

    protected Player(Level level) { super(EntityType.f_20532_, level); }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_6083_() {
        // Unlike the game, the sneak flag stays set after getting off, and being a passenger is
        // not checked first.
        if (!m_9236_().f_46443_ && m_6144_()) m_8127_();
        else super.m_6083_();
    }

    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }

    public boolean eat(FoodProperties food) {
        // The game's FoodData.eat adds nutrition with no such check; this refuses food at a full
        // level of 20 and returns false.
        if (foodLevel >= 20) return false;
        foodLevel = Math.min(20, foodLevel + food.nutrition);
        saturation = Math.min(foodLevel, saturation + food.nutrition * food.saturationModifier * 2.0F);
        return true;
    }

    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public void m_5661_(Component message, boolean actionBar) { (actionBar ? actionBarMessages : messages).add(message); }
    public void m_213846_(Component message) { messages.add(message); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot); }
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else super.m_8061_(slot, stack);
    }
}
