// Stand-in of the Refraction API's CameraShakeHandler for this project: camera shakes sent to players, kept for tests to read.
package net.refractionapi.refraction.camerashake;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;

public class CameraShakeHandler {
    public static final List<Shake> SHAKES = new ArrayList<>();

    public record Shake(ServerPlayer player, int duration, float intensity) {}

    public static void invokeCameraShakeToPlayer(int pDuration, float pIntensity, ServerPlayer pPlayer) {
        // The shake is only recorded in SHAKES, so no camera moves.
        SHAKES.add(new Shake(pPlayer, pDuration, pIntensity));
    }

    public static void invokeCameraShakeToPlayersWithinRange(int pDuration, float pIntensity, double pRange, BlockPos pPos, ServerLevel pLevel) {
        for (ServerPlayer player : pLevel.m_45976_(ServerPlayer.class, new AABB(pPos).m_82400_(pRange))) {
            invokeCameraShakeToPlayer(pDuration, pIntensity, player);
        }
    }
}
