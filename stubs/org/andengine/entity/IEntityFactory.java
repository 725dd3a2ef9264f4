/* Stand-in for AndEngine's IEntityFactory (see README): makes an entity at a position. */
package org.andengine.entity;

public interface IEntityFactory<T extends Entity> {
	T create(float pX, float pY);
}
