// A stand-in for RxLifecycle 2's support RxAppCompatActivity, which is built on the pre-AndroidX support library:
// it hands on to RxLifecycle 3's AndroidX class of the same name.
package com.trello.rxlifecycle2.components.support;

public abstract class RxAppCompatActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {
}
