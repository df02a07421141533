/*
 * Stores column names with int, float or String values and renders them as two " , "-joined lists:
 * names, and SQL-style literals. Both walk the same HashMap, so their orders match only if nothing
 * is put between the two calls.
 */
package com.altarex.realjigsaw.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public class ValuePairs {

	private HashMap<String, Object> mValues;

	public ValuePairs() {
		mValues = new HashMap<String, Object>(8);
	}

	/**
	 * A repeated column name replaces its earlier value, whichever overload stored it.
	 */
	public void put(String colName, int value) {
		mValues.put(colName, value);
	}

	public void put(String colName, String value) {
		mValues.put(colName, value);
	}

	public void put(String colName, float value) {
		mValues.put(colName, value);
	}

	/**
	 * An empty map gives "".
	 */
	public String getColumns() {
		int elemsTotal = mValues.size();
		Iterator<Entry<String, Object>> colsIterator = mValues.entrySet().iterator();

		String colsString = "";
		for (int i = 0; i < elemsTotal; i++) {
			Entry<String, Object> elem = colsIterator.next();

			colsString += elem.getKey();
			if (i < elemsTotal - 1) {
				colsString += " , ";
			}
		}

		return colsString;
	}

	public String getValues() {
		int elemsTotal = mValues.size();
		Iterator<Entry<String, Object>> colsIterator = mValues.entrySet().iterator();

		String colsString = "";
		for (int i = 0; i < elemsTotal; i++) {
			Entry<String, Object> elem = colsIterator.next();

			Object genericObj = elem.getValue();
			// A null String value makes this call throw NullPointerException.
			String currentElemString = genericObj.toString();

			if (genericObj instanceof String) {
				// Inner quotes are doubled, so O'Brien becomes 'O''Brien'; ints and floats stay
				// unquoted.
				currentElemString = "'" + genericObj.toString().replace("'", "''") + "'";
			}

			colsString += currentElemString;

			if (i < elemsTotal - 1) {
				colsString += " , ";
			}
		}


		return colsString;
	}
}
