package com.rentavan.charts;

/**
 * Used to hold style properties on various display aspects of a series, together with a flag
 * that locks the value against updates through {@link #setIfUnlocked(Object)}.
 * 
 * @param <T> Type of the value this style property is encapsulating.
 */
public class StyleProperty<T> {

    public T value;
    /**
     * A new property starts unlocked.
     */
    public boolean locked = false;

    public StyleProperty(T value) {

        this.value = value;
    }

    /**
     * Passing false here also unlocks the property.
     */
    public void setValueAndLock(T value, boolean locked) {

        this.value = value;
        this.locked = locked;
    }
    
    public void setLocked(T value) {
        
        this.value = value;
        this.locked = true;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 17;
        // Both value and locked are hashed, which matches equals.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        result = prime * result + (locked ? 1 : 0);
        return result;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // T is not checked, so properties of different type arguments compare by value and lock
        // only.
        if (!(obj instanceof StyleProperty)) {
            return false;
        }
        final StyleProperty that = (StyleProperty) obj;
        return ((value == null) ? (that.value == null) : value.equals(that.value)) && (locked == that.locked);
    }

    public void setIfUnlocked(T value) {

        // A locked value silently ignores this call.
        if (locked) {
            return;
        }
        this.value = value;
    }
}
