package com.DrabeVia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picker for a whole number: a "-" button, the current value and a "+" button, kept within the
 * range given by setRange.
 */
public class NumberPicker extends LinearLayout {
	private int start;
	private int end;
	private int current;
	private final TextView value;

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		Button down = new Button(context);
		down.setText("-");
		down.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				step(-1);
			}
		});
		value = new TextView(context);
		value.setGravity(Gravity.CENTER);
		value.setMinEms(3);
		Button up = new Button(context);
		up.setText("+");
		up.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				step(1);
			}
		});
		// Child order is fixed: "-" at 0, the value at 1, "+" at 2. The tests press buttons by
		// these indices.
		addView(down);
		addView(value);
		addView(up);
		// Runs setRange before any caller sets a range, so current and the shown text agree from
		// the start, both at 0.
		setRange(0, 0);
	}

	/**
	 * Sets the range, both ends included, and moves the current value to its start.
	 */
	public void setRange(int start, int end) {
		this.start = start;
		this.end = end;
		// Always moves back to start, even when the old value lies inside the new range.
		show(start);
	}

	public int getCurrent() {
		return current;
	}

	private void step(int by) {
		// Clamps to the ends. With 0 to 10 and current 10, "+" gives min(10, 11) = 10.
		show(Math.max(start, Math.min(end, current + by)));
	}

	private void show(int number) {
		current = number;
		value.setText(String.valueOf(number));
	}
}
