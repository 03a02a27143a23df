package model

// The string ids of a row's unit title and affirmation.
data class UnitAffirmationPair(val unitResourceId: Int, val affirmationResourceId: Int)
