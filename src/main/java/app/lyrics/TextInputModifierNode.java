/*
 * Keeps the latest coordinates passed to R in layoutState, registers itself as inputHolder.a in t0
 * and hands itself to inputHolder.k in u0.
 */
package app.lyrics;

import app.music.fetch.r0_2;

import androidx.compose.runtime.MutableState;

import s1.e1_2;
import s1.i_2;
import s1.n_2;

import t0.q_2;

import y.m0_2;

public final class TextInputModifierNode extends q_2 implements i_2, n_2 {
    public final MutableState layoutState;
    public InputNodeHolder inputHolder;
    public m0_2 state;
    public r0_2 config;

    @Override
    public final void R(e1_2 coordinates) {
        this.layoutState.setValue(coordinates);
    }

    @Override
    public final void t0() {
        InputNodeHolder r = this.inputHolder;
        // Only one node can be registered at a time; a second one calls a5.a_2.l and leaves the
        // first in place.
        if (r.a == null) {
            r.a = this;
        } else {
            a5.a_2.l("Expected textInputModifierNode to be null");
        }
    }

    @Override
    public final void u0() {
        this.inputHolder.k(this);
    }

    public TextInputModifierNode(
            InputNodeHolder inputHolder,
            m0_2 state,
            r0_2 config
    ) {
        this.inputHolder = inputHolder;
        this.state = state;
        this.config = config;
        // layoutState holds null until R is first called.
        this.layoutState = h0.y_2.r(null);
    }

}
