package com.vellerel.powernap;

/**
 * One list row: a number (the row title) and its time text, shown by CustomAdapterSms.
 */
public class search_resultSms {
	private String number;
	private String time;

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}
}
