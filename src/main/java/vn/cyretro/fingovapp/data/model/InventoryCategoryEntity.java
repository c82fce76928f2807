package vn.cyretro.fingovapp.data.model;

/**
 * One inventory category, the group or a child row of an InventoryGroup.
 */
public class InventoryCategoryEntity {
}
