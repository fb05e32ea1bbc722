/*
 * Edit field for money amounts that rewrites its own text with comma grouping while the user
 * types. The nested watcher is attached only while the field has focus, so text set while
 * unfocused is left as given. On each change the watcher strips commas (and dots when decimals are
 * off), reformats the number, and writes it back with itself detached and the length filter
 * lifted, then moves the cursor to the end. The context-only constructor does not set the numeric
 * input type or the length filter.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends MaterialEditText {

    /**
     * One watcher per field, built around the field itself so it can rewrite the text.
     */
    private CurrencyEditText.CurrencyTextWatcher textWatcher = new CurrencyEditText.CurrencyTextWatcher(this);

    public CurrencyEditText(Context context) {
        super(context);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The 20-character cap limits typed input only; afterTextChanged lifts it briefly while
        // writing formatted text back.
        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Formatting runs only between gaining and losing focus, so text set while the field is
        // unfocused is not reformatted.
        if (focused) {
            addTextChangedListener(textWatcher);
        } else {
            removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Numeric decimal input and the 20-character length limit, as for a field inflated from XML.
     */
    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    public void setHasDecimal(boolean hasDecimal) {
        textWatcher.setHasDecimal2(hasDecimal);
    }

    private static class CurrencyTextWatcher implements TextWatcher {

        private final EditText editText;
        private String previousText;
        private boolean hasDecimal = true;

        DecimalFormat formatter;

        CurrencyTextWatcher(EditText editText) {
            this.editText = editText;
            // Used only for text with no dot, so in practice it adds grouping commas without
            // fraction digits.
            formatter = new DecimalFormat("#,###.###", new DecimalFormatSymbols(Locale.US));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No-op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // No-op
        }

        private String formatDecimal(String myValue) {
            // A lone dot cannot be parsed by BigDecimal, so it is returned as typed to let the
            // user go on to, for example, ".5".
            if (myValue.equals(".")) return ".";
            
            BigDecimal decimal = new BigDecimal(myValue);
            DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
            // The pattern asks for as many fraction digits as were typed, up to two, and DOWN
            // truncates: "1234.567" becomes "1,234.56", so a third decimal typed is dropped.
            DecimalFormat formatter = new DecimalFormat("#,##0." + decimalZeros(myValue), symbol);
            formatter.setRoundingMode(RoundingMode.DOWN);
            String value2 = formatter.format(decimal);
            
            return value2;
        }

        private String formatWhole(String myValue) {
            BigDecimal decimal = new BigDecimal(myValue);
            String value2 = formatter.format(decimal);
            return value2;
        }

        private String decimalZeros(String value) {
            // Callers pass only text containing a dot; this counts the characters after the first
            // dot, and the loop caps the zeros at two.
            int decimalLength = value.length() - value.indexOf(".") - 1;

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < decimalLength && i < 2; i++) {
                builder.append("0");
            }

            return builder.toString();
        }

        private String formatValue(String value) {
            if (value.contains(".")) {
                return formatDecimal(value);
            } else return formatWhole(value);
        }

        public void setHasDecimal2(boolean hasDecimal) {
            this.hasDecimal = hasDecimal;
        }

        @Override
        public void afterTextChanged(Editable s) {
            String myValue = s.toString();
            if (!hasDecimal) {
                // With decimals off, every dot is removed, so typing "12.5" leaves "125".
                myValue = myValue.replaceAll("[.]","");
            }
            String plainValue = myValue.replaceAll("[,]", "");

            // previousText holds the last formatted text, commas included, so this early exit
            // matches only when that text had no grouping commas, such as "999"; empty input also
            // stops here without formatting.
            if (plainValue.equals(previousText) || plainValue.isEmpty()) {
                if (!hasDecimal) {
                    editText.removeTextChangedListener(this);
                    // Even on the early exit the dot-stripped text is written back, so a typed dot
                    // still disappears when decimals are off.
                    editText.setText(myValue);
                    restoreCursor();
                    editText.addTextChangedListener(this);
                }
                return;
            }

            String newValue = formatValue(plainValue);
            previousText = newValue;
            // Detaching first keeps setText from calling afterTextChanged again on the formatted
            // text.
            editText.removeTextChangedListener(this);
            InputFilter[] filters = editText.getFilters();
            // Grouping can push the text past the 20-character filter, since 18 digits become 23
            // characters with five commas; the filters are restored right after so further typing
            // is still capped.
            editText.setFilters(new InputFilter[0]);
            editText.setText(newValue);
            editText.setFilters(filters);
            restoreCursor();
            editText.addTextChangedListener(this);
        }

        private void restoreCursor() {
            // Puts the cursor at the end. The formatted text may pass the 20-character filter.
            editText.setSelection(editText.getText().length());
        }
    }
}
