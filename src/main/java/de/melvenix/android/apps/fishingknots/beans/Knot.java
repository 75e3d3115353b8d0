/*
 * Holds one knot's data as a mutable bean whose fields are all filled through setters after the
 * no-argument constructor. Until set, the numbers stay 0 and the strings null. The natural order
 * compares names alone, so two knots with equal names count as equal even when their other fields
 * differ.
 */
package de.melvenix.android.apps.fishingknots.beans;

/**
 * One knot in the list. Knots are ordered by name, which sets the order of the start screen.
 */
public class Knot implements Comparable<Knot> {
    private long id;
    private int layout;
    private int previewImageResource;
    private String name;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getPreviewImageResource() {
        return previewImageResource;
    }

    public void setPreviewImageResource(int previewImageResource) {
        this.previewImageResource = previewImageResource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * String.compareTo is case-sensitive and compares UTF-16 code units, so "Uni" sorts before
     * "blood". A null name on either side throws NullPointerException, so every knot must have a
     * name before a list of them is sorted.
     */
    public int compareTo(Knot another) {
        return name.compareTo(another.name);
    }
}
