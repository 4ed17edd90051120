// Stands in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.DamageSource;

/**
 * Lacks Forge's looting level, the recently-hit flag and cancelling.
 */
public class LivingDropsEvent {
    private final LivingEntity entity;
    private final DamageSource source;
    private final Collection<ItemEntity> drops;

    public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops) {
        this.entity = entity;
        this.source = source;
        this.drops = drops;
    }

    public LivingEntity getEntityLiving() {
        return entity;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }

    public DamageSource getSource() {
        return source;
    }
}
