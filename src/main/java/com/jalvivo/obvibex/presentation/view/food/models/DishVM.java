/*
 * Describes one dish with an optional numeric id, a name, a photo address, ordered recipe steps,
 * an ingredient list, a meal time and a menu type, and gives it value equality and Parcel support.
 * Parceling follows a fixed sequence: id flag and id, the two strings, recipe count and steps,
 * ingredient count and ingredients, then meal time and menu type. The Parcel constructor mirrors
 * that sequence field by field. Each RecipeVM and IngredientVM entry goes through its own
 * writeToParcel and CREATOR, so their layouts are embedded in this one.
 */
package com.jalvivo.obvibex.presentation.view.food.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DishVM implements Parcelable {
    /**
     * The id is the only field here that carries a presence marker in the Parcel, so null survives
     * a round trip.
     */
    private final Long id;
    private final String name;
    private final String photoUrl;
    private final List<RecipeVM> recipe;
    private final List<IngredientVM> ingredients;
    private final String mealTime;
    private final String menuType;

    public DishVM(
            Long id,
            String name,
            String photoUrl,
            List<RecipeVM> recipe,
            List<IngredientVM> ingredients,
            String mealTime,
            String menuType
    ) {
        this.id = id;
        this.name = name;
        this.photoUrl = photoUrl;
        this.recipe = recipe;
        this.ingredients = ingredients;
        this.mealTime = mealTime;
        this.menuType = menuType;
    }

    protected DishVM(Parcel in) {
        // a presence flag precedes the nullable id
        Long id1 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
        String name1 = in.readString();
        String photoUrl1 = in.readString();
        // Each list is prefixed by its size, and reading must consume exactly that many entries or
        // every later field is read from the wrong position.
        int recipeSize = in.readInt();
        ArrayList<RecipeVM> recipe1 = new ArrayList<>(recipeSize);
        for (; recipeSize != 0; recipeSize--) {
            recipe1.add(RecipeVM.CREATOR.createFromParcel(in));
        }
        // Ingredients follow the last recipe step directly, with their own count.
        int ingredientsSize = in.readInt();
        ArrayList<IngredientVM> ingredients1 = new ArrayList<>(ingredientsSize);
        for (; ingredientsSize != 0; ingredientsSize--) {
            ingredients1.add(IngredientVM.CREATOR.createFromParcel(in));
        }
        // These last two strings are read only after both lists have been fully consumed.
        String mealTime1 = in.readString();
        String menuType1 = in.readString();
        this.id = id1;
        this.name = name1;
        this.photoUrl = photoUrl1;
        this.recipe = recipe1;
        this.ingredients = ingredients1;
        this.mealTime = mealTime1;
        this.menuType = menuType1;
    }

    public static final Creator<DishVM> CREATOR = new Creator<DishVM>() {
        @Override
        public DishVM createFromParcel(Parcel in) {
            return new DishVM(in);
        }

        @Override
        public DishVM[] newArray(int size) {
            return new DishVM[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<RecipeVM> getRecipe() {
        return recipe;
    }

    public List<IngredientVM> getIngredients() {
        return ingredients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMealTime() {
        return mealTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DishVM)) return false;
        DishVM dishVM = (DishVM) other;
        // The lists are compared with List.equals, element by element in order, so the same steps
        // in a different order make two dishes unequal.
        return Intrinsics.areEqual(id, dishVM.id) &&
                Intrinsics.areEqual(name, dishVM.name) &&
                Intrinsics.areEqual(photoUrl, dishVM.photoUrl) &&
                Intrinsics.areEqual(recipe, dishVM.recipe) &&
                Intrinsics.areEqual(ingredients, dishVM.ingredients) &&
                Intrinsics.areEqual(mealTime, dishVM.mealTime) &&
                Intrinsics.areEqual(menuType, dishVM.menuType);
    }

    public String getMenuType() {
        return menuType;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over all seven fields, with null fields adding 0,
        // consistent with equals.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
        result = 31 * result + (recipe != null ? recipe.hashCode() : 0);
        result = 31 * result + (ingredients != null ? ingredients.hashCode() : 0);
        result = 31 * result + (mealTime != null ? mealTime.hashCode() : 0);
        result = 31 * result + (menuType != null ? menuType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DishVM(id=" + id +
                ", name=" + name +
                ", photoUrl=" + photoUrl +
                ", recipe=" + recipe +
                ", ingredients=" + ingredients +
                ", mealTime=" + mealTime +
                ", menuType=" + menuType +
                ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A missing id is written as int 0, and a present one as int 1 followed by the value; for
        // example, id 42 produces int 1 and then long 42.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }

        dest.writeString(name);
        dest.writeString(photoUrl);
        // recipe and ingredients must be non-null here, and each is written as its size followed
        // by its elements in list order.
        dest.writeInt(recipe.size());
        for (RecipeVM step : recipe) {
            step.writeToParcel(dest, 0);
        }
        dest.writeInt(ingredients.size());
        for (IngredientVM ingredient : ingredients) {
            ingredient.writeToParcel(dest, 0);
        }
        // These must stay last, after both lists, to match the read order in the Parcel
        // constructor.
        dest.writeString(mealTime);
        dest.writeString(menuType);
    }
}
