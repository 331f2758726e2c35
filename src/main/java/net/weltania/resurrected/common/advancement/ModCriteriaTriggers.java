/*
 * Creates the mod's advancement triggers as constants, each under its own id, and gathers them in
 * one list. register then hands each of them to the game's trigger registry in a single pass. The
 * list fills while the class loads, so all the triggers exist before register can run.
 */
package net.weltania.resurrected.common.advancement;

import java.util.ArrayList;

import net.minecraft.advancements.CriteriaTriggers;
import net.weltania.resurrected.util.Helper;

public class ModCriteriaTriggers {
    /**
     * This field must be declared above the constants, because create adds to it during static
     * initialisation. Declared below them, it would still be null when create runs.
     */
    private static final ArrayList<ModCriteriaTrigger> CRITEREONS = new ArrayList<>();
    public static final ModCriteriaTrigger BACK_FROM_THE_DEAD = create("back_from_the_dead");
    public static final ModCriteriaTrigger PREHISTORIC_BULL = create("prehistoric_bull");
    public static final ModCriteriaTrigger A_BEAST_REBORN = create("a_beast_reborn");
    public static final ModCriteriaTrigger SPIRITUAL_BOND = create("spiritual_bond");
    public static final ModCriteriaTrigger GOTTA_CATCH_EM_ALL = create("gotta_catch_em_all");
    public static final ModCriteriaTrigger LIVING_EXCAVATOR = create("living_excavator");
    public static final ModCriteriaTrigger SHEDDING_MOSASAUR = create("shedding_mosasaur");
    public static final ModCriteriaTrigger RETALIATION = create("retaliation");
    
    private static ModCriteriaTrigger create(String id) {
        ModCriteriaTrigger criteriaTrigger = new ModCriteriaTrigger(Helper.createResource(id));
        CRITEREONS.add(criteriaTrigger);
        return criteriaTrigger;
    }

    public static void register() {
        // Each call passes every trigger over, so calling register a second time hands the same
        // triggers over again.
        for (ModCriteriaTrigger criteriaTrigger : CRITEREONS) {
            CriteriaTriggers.m_10595_(criteriaTrigger);
        }
    }
}
