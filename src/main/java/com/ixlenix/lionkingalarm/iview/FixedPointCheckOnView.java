/*
 * Adds nothing to BaseView and uses it raw, so obtainSuccess receives an untyped Object.
 */
package com.ixlenix.lionkingalarm.iview;

public interface FixedPointCheckOnView extends BaseView{
}
