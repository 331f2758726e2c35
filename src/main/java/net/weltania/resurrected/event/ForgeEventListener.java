/*
 * Scans a player's stacks once per tick. For each stack carrying the DINOSAUR_FOSSILS tag, it
 * records that stack's item in the FossilsDiscoveredData got for the player's level, and shows a
 * toast through the proxy the first time that item is recorded. Once the recorded count reaches
 * the number of items in the tag, it fires GOTTA_CATCH_EM_ALL for the player, and it fires again
 * on each later tick in which a tagged stack is present.
 */
package net.weltania.resurrected.event;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.Resurrected;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.data.FossilsDiscoveredData;

@Mod.EventBusSubscriber(modid = "resurrected", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventListener {

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {

        Player player = event.player;

        // PlayerTickEvent is posted for both START and END of each tick, so filtering to END keeps
        // the scan to one pass per tick.
        if (event.phase == TickEvent.Phase.END) {

            for (ItemStack stack : player.m_150109_().f_35974_) {

                if (stack != null) {
                    if (stack.m_204117_(ResurrectedItemTags.DINOSAUR_FOSSILS)) {

                        FossilsDiscoveredData fossilsData = FossilsDiscoveredData.get(player.m_9236_());
                        // Checking before adding keeps the toast to the first sighting: a fossil
                        // held for many ticks is added and shown once.
                        if (!fossilsData.hasDiscoveredFossil(stack.m_41720_())) {

                            fossilsData.addDiscoveredFossil(stack.m_41720_());
                            Resurrected.PROXY.showFossilToast(stack.m_41777_(), player.m_9236_());

                        }

                        // The tag is read from the registry each time a tagged stack is found, and
                        // only counts are compared, so with 8 items in the tag the trigger fires
                        // once 8 or more items are recorded.
                        List<Item> fossils = ForgeRegistries.ITEMS.tags().getTag(ResurrectedItemTags.DINOSAUR_FOSSILS).stream().toList();

                        // Every fossil in the tag has been discovered
                        if (fossilsData.discoveredFossils.size() >= fossils.size()) {
                            ModCriteriaTriggers.GOTTA_CATCH_EM_ALL.triggerForEntity(player);
                        }

                    }
                }

            }

        }

    }

}
