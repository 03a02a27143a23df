package com.et.subanum63.mathematicsgrade11

import androidx.fragment.app.FragmentActivity

// Hosts the navigation graph.
class MainActivity : FragmentActivity(R.layout.activity_main)
