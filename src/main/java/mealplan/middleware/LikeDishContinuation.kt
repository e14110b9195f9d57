package mealplan.middleware
