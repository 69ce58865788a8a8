// Stand-in for React Native's bridge types.
package com.facebook.react.bridge

class f_2
class k_2
class n_2
