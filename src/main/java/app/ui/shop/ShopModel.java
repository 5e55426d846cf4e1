/*
 * The quantity picked in the shop, starting at 1. ShopTest checks that it stays between 1 and
 * 9999.
 */
package app.ui.shop;

public class ShopModel
{
	public int quantity = 1;
}
