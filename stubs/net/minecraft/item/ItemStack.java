// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private final int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    /** isEmpty */
    public boolean func_190926_b() {
        return this == field_190927_a || this.item == null || this.count <= 0;
    }

    /** getCount */
    public int func_190916_E() {
        return func_190926_b() ? 0 : this.count;
    }

    /** getMaxStackSize */
    public int func_77976_d() {
        return func_190926_b() ? 64 : this.item.func_77639_j();
    }

    /** getItem */
    public Item func_77973_b() {
        return this.item;
    }

    /** getMetadata */
    public int func_77960_j() {
        return this.meta;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return this.tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** copy */
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(this.item, this.count, this.meta);
        // The copy shares this stack's tag object in this stub, where the game's copy gets its own
        // copy of the tag.
        copy.tag = this.tag;
        return copy;
    }

    /** areItemStacksEqual: same item, count, meta and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() == b.func_190926_b();
        return a.item == b.item && a.count == b.count && a.meta == b.meta && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }
}
