/*
 * When a player right-clicks a Quark stool, this can seat the entity that Create's
 * SeatBlock.getLeashed returns for that player. It does so by spawning a Stool entity, mounting
 * the entity on it and setting the block's SAT_IN to true. A second listener handles dismounts:
 * when a TamableAnimal leaves a Stool, m_21837_ is called with false, reversing the true passed on
 * seating. register must be called to attach both listeners to the Forge event bus, and both
 * return early when the level's f_46443_ is set.
 */
package com.zalbeza.apiaryhorizonsfixes.compat;

import com.google.common.base.Optional;
import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesCommonConfig;
import com.simibubi.create.content.contraptions.actors.seat.SeatBlock;
import com.simibubi.create.content.contraptions.actors.seat.SeatEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.violetmoon.quark.content.building.block.StoolBlock;
import org.violetmoon.quark.content.building.entity.Stool;
import org.violetmoon.quark.content.building.module.StoolsModule;

/**
 * Adds compatible-entity seating support to Quark stools.
 */
public final class QuarkStoolEntitySeatingFix {
    private QuarkStoolEntitySeatingFix() {}

    public static void register() {
        MinecraftForge.EVENT_BUS.addListener(QuarkStoolEntitySeatingFix::onRightClickBlock);
        MinecraftForge.EVENT_BUS.addListener(QuarkStoolEntitySeatingFix::onEntityMount);
    }

    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!ApiaryHorizonsFixesCommonConfig.ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.get()) {
            return;
        }

        Level level = event.getLevel();
        if (level.f_46443_) {
            return;
        }

        Player player = event.getEntity();
        // FakePlayer is excluded so automated block users cannot seat entities this way.
        if (player.m_6144_() || player instanceof FakePlayer || player.m_20202_() != null) {
            return;
        }

        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        // Requires a stool block whose SAT_IN is not already true and a block above that passes
        // m_60795_. Any failure returns early, leaving the click uncancelled.
        if (!(state.m_60734_() instanceof StoolBlock)
                || Boolean.TRUE.equals(state.m_61143_(StoolBlock.SAT_IN))
                || !level.m_8055_(pos.m_7494_()).m_60795_()) {
            return;
        }

        Optional<Entity> leashedEntity = SeatBlock.getLeashed(level, player);
        // stoolEntity is checked for null because the Stool constructor below takes it as the
        // entity type.
        if (!leashedEntity.isPresent() || StoolsModule.stoolEntity == null) {
            return;
        }

        Entity passenger = leashedEntity.get();
        Stool stool = new Stool(StoolsModule.stoolEntity, level);
        // Create's compatible entity offsets are vertical, so they are applied directly to the seat height.
        double passengerOffset = SeatEntity.getCustomEntitySeatOffset(passenger);
        // Centers the stool on the block. For pos (10, 64, -3) and an offset of 0.2, the stool
        // goes to (10.5, 64.8, -2.5).
        stool.m_6034_(
                pos.m_123341_() + 0.5D,
                pos.m_123342_() + 0.6D + passengerOffset,
                pos.m_123343_() + 0.5D
        );
        if (!level.m_7967_(stool)) {
            return;
        }
        // A refused mount ends here, after m_146870_ on the stool, before the tamable flag or the
        // block state is changed.
        if (!passenger.m_7998_(stool, true)) {
            stool.m_146870_();
            return;
        }
        if (passenger instanceof TamableAnimal tamableAnimal) {
            tamableAnimal.m_21837_(true);
        }

        level.m_46597_(pos, state.m_61124_(StoolBlock.SAT_IN, true));
        // Cancelling with CONSUME ends the interaction here, so no further handling of this click
        // runs on the block.
        event.setCancellationResult(InteractionResult.CONSUME);
        event.setCanceled(true);
    }

    private static void onEntityMount(EntityMountEvent event) {
        if (event.getLevel().f_46443_ || event.isMounting()) {
            return;
        }
        if (event.getEntityBeingMounted() instanceof Stool
                && event.getEntityMounting() instanceof TamableAnimal tamableAnimal) {
            tamableAnimal.m_21837_(false);
        }
    }
}
