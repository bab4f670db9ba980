package com.vellerel.powernap;

/**
 * One entry of a CustomMenu: its caption, icon and the id handed back to the listener.
 */
public class CustomMenuItem {
	private String caption;
	private int imageResourceId;
	private int id;

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public void setImageResourceId(int imageResourceId) {
		this.imageResourceId = imageResourceId;
	}

	public int getImageResourceId() {
		return imageResourceId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
