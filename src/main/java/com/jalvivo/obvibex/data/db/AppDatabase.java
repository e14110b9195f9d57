/*
 * Declares the app's database as an abstract Room database whose abstract accessors each return
 * one DAO type, to be implemented by a concrete subclass. Callers get every table's DAO through
 * these methods. Several accessor names differ from the type they return, so callers must go by
 * the return type.
 */
package com.jalvivo.obvibex.data.db;

import androidx.room.RoomDatabase;

import com.jalvivo.obvibex.data.db.dao.activity.ActivityDao;
import com.jalvivo.obvibex.data.db.dao.feedback.FeedbackDao;
import com.jalvivo.obvibex.data.db.dao.food.FoodDao;
import com.jalvivo.obvibex.data.db.dao.menu.MenuDao;
import com.jalvivo.obvibex.data.db.dao.program.ExerciseDao;
import com.jalvivo.obvibex.data.db.dao.program.ProgramDao;
import com.jalvivo.obvibex.data.db.dao.program.ProgramWorkoutDao;
import com.jalvivo.obvibex.data.db.dao.purchase.PurchaseDao;
import com.jalvivo.obvibex.data.db.dao.subscription.SubscriptionDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * For example, userDao returns ProgramDao, workoutDao returns ExerciseDao, exerciseDao returns
     * ActivityDao and reminderDao returns MenuDao.
     */
    public abstract ProgramDao userDao();

    public abstract ExerciseDao workoutDao();

    public abstract ProgramWorkoutDao programWorkoutDao();

    public abstract FoodDao foodDao();

    public abstract ActivityDao exerciseDao();

    public abstract PurchaseDao purchaseDao();

    public abstract MenuDao reminderDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract FeedbackDao feedbackDao();
}
