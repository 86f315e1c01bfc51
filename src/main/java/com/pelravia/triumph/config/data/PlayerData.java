package com.pelravia.triumph.config.data;

/**
 * The entity data of a player, as the tick trigger tests it.
 */
public class PlayerData extends EntityData
{
}
