// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    protected UUID entityUniqueID = UUID.randomUUID();
    private String customName;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return this.entityUniqueID;
    }

    /** getName: the custom name, else the entity's registered type. */
    public String func_70005_c_() {
        if (this.customName != null) return this.customName;
        ResourceLocation key = EntityList.func_191301_a(this);
        return key == null ? "generic" : key.func_110623_a();
    }

    /** setCustomNameTag */
    public void func_96094_a(String name) {
        this.customName = name;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /** getServer */
    public MinecraftServer func_184102_h() {
        return this.field_70170_p instanceof WorldServer ? ((WorldServer) this.field_70170_p).func_73046_m() : null;
    }
}
