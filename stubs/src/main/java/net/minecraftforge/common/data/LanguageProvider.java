// Stand-in of Forge's LanguageProvider for this project: collects translations and writes assets/<modid>/lang/<locale>.json.
package net.minecraftforge.common.data;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput pOutput, String pModid, String pLocale) {
        this.output = pOutput;
        this.modid = pModid;
        this.locale = pLocale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        // The file is written even when no translation was added, with an empty object, while
        // Forge writes nothing in that case.
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        return DataProvider.m_253162_(pOutput, json, output.file("assets", new ResourceLocation(modid, locale), "lang"));
    }

    @Override
    public String m_6055_() { return "Languages: " + locale; }

    /**
     * Forge reads the description id of the registered object, so a block item gets its block's
     * key; this stub builds the key from the registry id, giving an item key instead.
     */
    private static String key(String pKind, RegistryObject<?> pObject) {
        return pKind + "." + pObject.getId().m_135827_() + "." + pObject.getId().m_135815_().replace('/', '.');
    }

    public void addBlock(RegistryObject<? extends Block> pBlock, String pName) { add(key("block", pBlock), pName); }

    public void addItem(RegistryObject<? extends Item> pItem, String pName) { add(key("item", pItem), pName); }

    public void addEffect(RegistryObject<? extends MobEffect> pEffect, String pName) { add(key("effect", pEffect), pName); }

    public void addEntityType(RegistryObject<? extends EntityType<?>> pType, String pName) { add(key("entity", pType), pName); }

    public void add(String pKey, String pValue) {
        if (data.put(pKey, pValue) != null) throw new IllegalStateException("Duplicate translation key " + pKey);
    }
}
