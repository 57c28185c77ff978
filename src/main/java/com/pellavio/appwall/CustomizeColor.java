package com.pellavio.appwall;

/**
 * Colors are ARGB ints, with the alpha in the top byte.
 */
public class CustomizeColor {
	private int mainThemeColor = 0xfffe6342;
	private int mainBackgroundColor = 0xffeeeeee;
	private int titleTextColor = 0xffffffff;
	private int selectedTextColor = 0xffffffff;
	private int slideBarColor = 0xffffffff;
	/**
	 * Alpha 0xAA is 170 of 255, about 67%, so unselected text is translucent white; the other
	 * defaults are opaque.
	 */
	private int unSelectedTextColor = 0xaaffffff;
	private int cellHeadColor = 0xff000000;
	private int cellBackgroundColor = 0xffffffff;
	/**
	 * @return the slideBarColor
	 */
	public int getSlideBarColor() {
		return slideBarColor;
	}
	/**
	 * @param slideBarColor the slideBarColor to set
	 */
	public void setSlideBarColor(int slideBarColor) {
		this.slideBarColor = slideBarColor;
	}
	/**
	 * @return the mainBackgroundColor
	 */
	public int getMainBackgroundColor() {
		return mainBackgroundColor;
	}
	/**
	 * @param mainBackgroundColor the mainBackgroundColor to set
	 */
	public void setMainBackgroundColor(int mainBackgroundColor) {
		this.mainBackgroundColor = mainBackgroundColor;
	}
	/**
	 * @return the mainThemeColor
	 */
	public int getMainThemeColor() {
		return mainThemeColor;
	}
	/**
	 * @param mainThemeColor the mainThemeColor to set
	 */
	public void setMainThemeColor(int mainThemeColor) {
		this.mainThemeColor = mainThemeColor;
	}
	/**
	 * @return the titleTextColor
	 */
	public int getTitleTextColor() {
		return titleTextColor;
	}
	/**
	 * @param titleTextColor the titleTextColor to set
	 */
	public void setTitleTextColor(int titleTextColor) {
		this.titleTextColor = titleTextColor;
	}
	/**
	 * @return the selectedTextColor
	 */
	public int getSelectedTextColor() {
		return selectedTextColor;
	}
	/**
	 * @param selectedTextColor the selectedTextColor to set
	 */
	public void setSelectedTextColor(int selectedTextColor) {
		this.selectedTextColor = selectedTextColor;
	}
	/**
	 * @return the unSelectedTextColor
	 */
	public int getUnSelectedTextColor() {
		return unSelectedTextColor;
	}
	/**
	 * @param unSelectedTextColor the unSelectedTextColor to set
	 */
	public void setUnSelectedTextColor(int unSelectedTextColor) {
		this.unSelectedTextColor = unSelectedTextColor;
	}
	/**
	 * @return the cellHeadColor
	 */
	public int getCellHeadColor() {
		return cellHeadColor;
	}
	/**
	 * @param cellHeadColor the cellHeadColor to set
	 */
	public void setCellHeadColor(int cellHeadColor) {
		this.cellHeadColor = cellHeadColor;
	}
	/**
	 * @return the cellBackgroundColor
	 */
	public int getCellBackgroundColor() {
		return cellBackgroundColor;
	}
	/**
	 * @param cellBackgroundColor the cellBackgroundColor to set
	 */
	public void setCellBackgroundColor(int cellBackgroundColor) {
		this.cellBackgroundColor = cellBackgroundColor;
	}
	
	
}
