/*
 * Builds the view for one tab by inflating the tab1 layout, then confirms that 78 child views with
 * fixed IDs (16 image views and 62 text views) can be found inside it before handing back the
 * layout's root as a ScrollView. The lookups run in one fixed order, each nested inside the
 * success of the one before. Just before each lookup, missingId is set to the ID about to be
 * sought, so it always names the view being looked for. The first lookup that yields null ends the
 * chain and control falls through to a single throw that reports that view's resource name. Only
 * when every lookup succeeds is the root returned.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import checks.NullChecks;
import views.ViewLookup;

/**
 * A fragment with no fields whose only override is onCreateView, so all of the tab's content comes
 * from the tab1 layout and nothing found during one call is kept for the next.
 */
public final class DefenseTabFragment extends Fragment {
    // The app's R class is written out in full because the inherited field R hides its simple name.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is passed to this check under the label "inflater"; the inflation
        // itself goes through the inflater obtained on the following lines.
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // Prefer the inflater already held by the fragment. onGetLayoutInflater(null) is only reached when that
        // field is still null.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // A non-null result skips this block, so onGetLayoutInflater runs at most once per
        // onCreateView call, and only on the null path.
        if (layoutInflater == null) {
            // The fallback receives null rather than the savedInstanceState passed to this method,
            // so whatever inflater it builds cannot depend on that saved state bundle.
            layoutInflater = onGetLayoutInflater(null);
        }
        // With a null root and attachToRoot false, inflate returns the layout's top view with no
        // parent; no parent's LayoutParams are generated for it here, and the fragment framework
        // adds the returned view to its container afterwards. Every lookup below searches inside
        // this detached tree.
        View inflate = layoutInflater.inflate(com.forestglade.grepodefcalc.R.layout.tab1, null, false);
        // Seeded with the first ID before the first lookup, so a failure on imageView10 already
        // has the right name to report. From here on, each assignment sets this variable to the ID
        // of the lookup that follows it.
        int missingId = com.forestglade.grepodefcalc.R.id.imageView10;
        // The cast applies to whatever findChild returns. A null passes through the cast and is
        // caught by the test below, but a view of another class under this ID would raise
        // ClassCastException here rather than the descriptive exception at the end of the method.
        ImageView imageView10 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView10);
        // None of the nested tests has an else branch, so a false result skips every block inside
        // it and control lands on the single throw after the nesting, with missingId still naming
        // imageView10.
        if (imageView10 != null) {
            // Reached only after imageView10 was found. Updating missingId before the lookup keeps
            // the final message accurate: if imageView11 is absent, the throw reports imageView11
            // rather than imageView10.
            missingId = com.forestglade.grepodefcalc.R.id.imageView11;
            // The same lookup-and-cast step with the next ID; the view is held only in this
            // block-local variable, which goes out of scope when the method returns or throws.
            ImageView imageView11 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView11);
            // All failures share one throw below the nesting, so the failing ID must already be in
            // missingId when each test runs; this ordering is what each assignment-before-lookup
            // pair preserves.
            if (imageView11 != null) {
                missingId = com.forestglade.grepodefcalc.R.id.imageView12;
                // Lookups run strictly in sequence, and a later view is never searched for once an
                // earlier one is missing, so the exception names only the first gap in this order
                // and never lists several missing views.
                ImageView imageView12 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView12);
                // Each lookup opens one more nested block; with 78 lookups the success path is 78
                // blocks deep, and the return can only be reached at the innermost level.
                if (imageView12 != null) {
                    missingId = com.forestglade.grepodefcalc.R.id.imageView13;
                    // A view with this ID that is not an ImageView stops the method at the cast,
                    // before the null test, with ClassCastException instead of the missing-view
                    // message.
                    ImageView imageView13 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView13);
                    // A true result here means four lookups have succeeded: imageView10 through
                    // imageView13.
                    if (imageView13 != null) {
                        // To add a required view, insert an assignment, a lookup and a test at the
                        // chosen depth along with one matching closing brace. Leaving out the
                        // assignment would make a failure at the new step report the previous
                        // view's ID.
                        missingId = com.forestglade.grepodefcalc.R.id.imageView14;
                        ImageView imageView14 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView14);
                        // Passing this test confirms five image views, imageView10 through
                        // imageView14; a null here would be the fifth lookup failing, with
                        // missingId naming imageView14.
                        if (imageView14 != null) {
                            missingId = com.forestglade.grepodefcalc.R.id.imageView15;
                            ImageView imageView15 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView15);
                            // Six image views, imageView10 through imageView15, are confirmed once
                            // this test passes.
                            if (imageView15 != null) {
                                missingId = com.forestglade.grepodefcalc.R.id.imageView16;
                                // If tab1 no longer contains a view that this chain requires, and
                                // findChild returns null for it, every call to onCreateView throws
                                // at that step; the layout and this chain have to change together.
                                ImageView imageView16 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView16);
                                // Seven lookups done; the chain continues through the numbered
                                // image views in increasing order up to imageView20.
                                if (imageView16 != null) {
                                    missingId = com.forestglade.grepodefcalc.R.id.imageView17;
                                    ImageView imageView17 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView17);
                                    // Passing this test confirms imageView10 through imageView17,
                                    // eight of the sixteen image views.
                                    if (imageView17 != null) {
                                        missingId = com.forestglade.grepodefcalc.R.id.imageView18;
                                        ImageView imageView18 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView18);
                                        // Nine of 78 lookups have succeeded when this test passes.
                                        if (imageView18 != null) {
                                            missingId = com.forestglade.grepodefcalc.R.id.imageView19;
                                            ImageView imageView19 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView19);
                                            // Ten image views, imageView10 through imageView19,
                                            // are confirmed here.
                                            if (imageView19 != null) {
                                                // imageView20 is the last of the consecutive
                                                // numbered image views; after it the order jumps
                                                // back to imageView9, so the sequence is not purely
                                                // numeric.
                                                missingId = com.forestglade.grepodefcalc.R.id.imageView20;
                                                ImageView imageView20 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView20);
                                                // After this test succeeds, all eleven image views
                                                // from imageView10 to imageView20 have been found.
                                                if (imageView20 != null) {
                                                    // imageView9 is checked after imageView20, not
                                                    // before imageView10. A failure here therefore means
                                                    // the eleven image views numbered 10 to 20 are all
                                                    // present, and the message names imageView9.
                                                    missingId = com.forestglade.grepodefcalc.R.id.imageView9;
                                                    ImageView imageView9 = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageView9);
                                                    // Twelve lookups have succeeded when this test
                                                    // passes; only the four image views with named IDs
                                                    // remain before the text views.
                                                    if (imageView9 != null) {
                                                        // Four image views with named IDs follow, checked in
                                                        // the order Blunt, Distance, Pop, Sharp; each is
                                                        // reported by its own ID if its lookup returns null.
                                                        missingId = com.forestglade.grepodefcalc.R.id.imageViewBlunt;
                                                        ImageView imageViewBlunt = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageViewBlunt);
                                                        // Thirteen of 78 lookups have succeeded when this
                                                        // test passes.
                                                        if (imageViewBlunt != null) {
                                                            // If imageViewDistance is missing, the throw reports
                                                            // imageViewDistance and not imageViewBlunt, because
                                                            // this assignment runs only after imageViewBlunt was
                                                            // found.
                                                            missingId = com.forestglade.grepodefcalc.R.id.imageViewDistance;
                                                            ImageView imageViewDistance = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageViewDistance);
                                                            if (imageViewDistance != null) {
                                                                // imageViewPop is lookup 15 of 78.
                                                                missingId = com.forestglade.grepodefcalc.R.id.imageViewPop;
                                                                ImageView imageViewPop = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageViewPop);
                                                                // Fifteen views confirmed; one image view remains.
                                                                if (imageViewPop != null) {
                                                                    // imageViewSharp is the sixteenth and last image
                                                                    // view; every lookup after it casts to TextView.
                                                                    missingId = com.forestglade.grepodefcalc.R.id.imageViewSharp;
                                                                    ImageView imageViewSharp = (ImageView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.imageViewSharp);
                                                                    // All 16 image views have been found; the rest of
                                                                    // the chain checks text views only.
                                                                    if (imageViewSharp != null) {
                                                                        // From here the lookups run over text views,
                                                                        // starting with textView10. For a text view the same
                                                                        // rules apply: a missing view leads to the final
                                                                        // throw, and a wrong class fails earlier at the
                                                                        // cast.
                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView10;
                                                                        // The cast is now to TextView, so a view under a
                                                                        // textView ID that is not a TextView (an ImageView,
                                                                        // for example) raises ClassCastException here before
                                                                        // the null test.
                                                                        TextView textView10 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView10);
                                                                        // Passing this test means all 16 image views and the
                                                                        // first text view are in place, so 17 of the 78
                                                                        // lookups are done.
                                                                        if (textView10 != null) {
                                                                            // textView10 to textView68 are looked up in
                                                                            // increasing numeric order, so textView n is lookup
                                                                            // n plus 7 in the whole chain; textView11, for
                                                                            // example, is lookup 18.
                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView11;
                                                                            TextView textView11 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView11);
                                                                            if (textView11 != null) {
                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView12;
                                                                                TextView textView12 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView12);
                                                                                // Nineteen lookups have succeeded when this test
                                                                                // passes (16 image views plus textView10 to
                                                                                // textView12).
                                                                                if (textView12 != null) {
                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView13;
                                                                                    TextView textView13 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView13);
                                                                                    if (textView13 != null) {
                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView14;
                                                                                        TextView textView14 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView14);
                                                                                        if (textView14 != null) {
                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView15;
                                                                                            TextView textView15 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView15);
                                                                                            // Six text views, textView10 through textView15, are
                                                                                            // confirmed here, making 22 lookups in all.
                                                                                            if (textView15 != null) {
                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView16;
                                                                                                TextView textView16 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView16);
                                                                                                if (textView16 != null) {
                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView17;
                                                                                                    TextView textView17 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView17);
                                                                                                    if (textView17 != null) {
                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView18;
                                                                                                        TextView textView18 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView18);
                                                                                                        // Passing this test confirms textView10 through
                                                                                                        // textView18, so 25 of 78 lookups are done.
                                                                                                        if (textView18 != null) {
                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView19;
                                                                                                            TextView textView19 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView19);
                                                                                                            if (textView19 != null) {
                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView20;
                                                                                                                TextView textView20 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView20);
                                                                                                                if (textView20 != null) {
                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView21;
                                                                                                                    TextView textView21 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView21);
                                                                                                                    if (textView21 != null) {
                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView22;
                                                                                                                        TextView textView22 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView22);
                                                                                                                        if (textView22 != null) {
                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView23;
                                                                                                                            TextView textView23 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView23);
                                                                                                                            // textView23 is lookup 30 of 78. If it returned
                                                                                                                            // null, the 29 views before it would all have been
                                                                                                                            // found, and missingId would name textView23 when
                                                                                                                            // the throw runs.
                                                                                                                            if (textView23 != null) {
                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView24;
                                                                                                                                TextView textView24 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView24);
                                                                                                                                if (textView24 != null) {
                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView25;
                                                                                                                                    TextView textView25 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView25);
                                                                                                                                    if (textView25 != null) {
                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView26;
                                                                                                                                        TextView textView26 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView26);
                                                                                                                                        if (textView26 != null) {
                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView27;
                                                                                                                                            TextView textView27 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView27);
                                                                                                                                            if (textView27 != null) {
                                                                                                                                                // Assigned only after textView27 was found; a null
                                                                                                                                                // from the next lookup would be reported as
                                                                                                                                                // textView28, lookup 35.
                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView28;
                                                                                                                                                TextView textView28 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView28);
                                                                                                                                                if (textView28 != null) {
                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView29;
                                                                                                                                                    TextView textView29 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView29);
                                                                                                                                                    if (textView29 != null) {
                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView30;
                                                                                                                                                        TextView textView30 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView30);
                                                                                                                                                        // Reaching the inside of this test means 37 of the
                                                                                                                                                        // 78 lookups have succeeded, through textView30.
                                                                                                                                                        if (textView30 != null) {
                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView31;
                                                                                                                                                            TextView textView31 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView31);
                                                                                                                                                            if (textView31 != null) {
                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView32;
                                                                                                                                                                TextView textView32 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView32);
                                                                                                                                                                if (textView32 != null) {
                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView33;
                                                                                                                                                                    TextView textView33 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView33);
                                                                                                                                                                    if (textView33 != null) {
                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView34;
                                                                                                                                                                        TextView textView34 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView34);
                                                                                                                                                                        // Forty-one lookups done, through textView34.
                                                                                                                                                                        if (textView34 != null) {
                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView35;
                                                                                                                                                                            TextView textView35 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView35);
                                                                                                                                                                            if (textView35 != null) {
                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView36;
                                                                                                                                                                                TextView textView36 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView36);
                                                                                                                                                                                if (textView36 != null) {
                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView37;
                                                                                                                                                                                    TextView textView37 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView37);
                                                                                                                                                                                    if (textView37 != null) {
                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView38;
                                                                                                                                                                                        TextView textView38 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView38);
                                                                                                                                                                                        if (textView38 != null) {
                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView39;
                                                                                                                                                                                            TextView textView39 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView39);
                                                                                                                                                                                            if (textView39 != null) {
                                                                                                                                                                                                // Worked case: if textView40, lookup 47, is absent,
                                                                                                                                                                                                // the 46 views before it were found, this assignment
                                                                                                                                                                                                // leaves missingId at textView40's ID, and the
                                                                                                                                                                                                // throw's message ends with the resource name from
                                                                                                                                                                                                // getResourceName in the package:type/entry form,
                                                                                                                                                                                                // ending in id/textView40.
                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView40;
                                                                                                                                                                                                TextView textView40 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView40);
                                                                                                                                                                                                // After this test, 47 lookups have succeeded; 31
                                                                                                                                                                                                // remain.
                                                                                                                                                                                                if (textView40 != null) {
                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView41;
                                                                                                                                                                                                    TextView textView41 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView41);
                                                                                                                                                                                                    if (textView41 != null) {
                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView42;
                                                                                                                                                                                                        TextView textView42 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView42);
                                                                                                                                                                                                        if (textView42 != null) {
                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView43;
                                                                                                                                                                                                            TextView textView43 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView43);
                                                                                                                                                                                                            if (textView43 != null) {
                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView44;
                                                                                                                                                                                                                TextView textView44 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView44);
                                                                                                                                                                                                                // Fifty-one of 78 lookups have succeeded when this
                                                                                                                                                                                                                // test passes, through textView44.
                                                                                                                                                                                                                if (textView44 != null) {
                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView45;
                                                                                                                                                                                                                    TextView textView45 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView45);
                                                                                                                                                                                                                    if (textView45 != null) {
                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView46;
                                                                                                                                                                                                                        TextView textView46 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView46);
                                                                                                                                                                                                                        if (textView46 != null) {
                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView47;
                                                                                                                                                                                                                            TextView textView47 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView47);
                                                                                                                                                                                                                            if (textView47 != null) {
                                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView48;
                                                                                                                                                                                                                                TextView textView48 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView48);
                                                                                                                                                                                                                                if (textView48 != null) {
                                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView49;
                                                                                                                                                                                                                                    TextView textView49 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView49);
                                                                                                                                                                                                                                    // textView49 is lookup 56; passing this test leaves
                                                                                                                                                                                                                                    // 22 lookups to go.
                                                                                                                                                                                                                                    if (textView49 != null) {
                                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView50;
                                                                                                                                                                                                                                        TextView textView50 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView50);
                                                                                                                                                                                                                                        // textView50 is lookup 57 of 78.
                                                                                                                                                                                                                                        if (textView50 != null) {
                                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView51;
                                                                                                                                                                                                                                            TextView textView51 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView51);
                                                                                                                                                                                                                                            if (textView51 != null) {
                                                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView52;
                                                                                                                                                                                                                                                TextView textView52 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView52);
                                                                                                                                                                                                                                                if (textView52 != null) {
                                                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView53;
                                                                                                                                                                                                                                                    TextView textView53 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView53);
                                                                                                                                                                                                                                                    if (textView53 != null) {
                                                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView54;
                                                                                                                                                                                                                                                        TextView textView54 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView54);
                                                                                                                                                                                                                                                        // Passing this test confirms textView10 through
                                                                                                                                                                                                                                                        // textView54, 61 lookups in all.
                                                                                                                                                                                                                                                        if (textView54 != null) {
                                                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView55;
                                                                                                                                                                                                                                                            TextView textView55 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView55);
                                                                                                                                                                                                                                                            if (textView55 != null) {
                                                                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView56;
                                                                                                                                                                                                                                                                TextView textView56 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView56);
                                                                                                                                                                                                                                                                if (textView56 != null) {
                                                                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView57;
                                                                                                                                                                                                                                                                    TextView textView57 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView57);
                                                                                                                                                                                                                                                                    if (textView57 != null) {
                                                                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView58;
                                                                                                                                                                                                                                                                        TextView textView58 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView58);
                                                                                                                                                                                                                                                                        if (textView58 != null) {
                                                                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView59;
                                                                                                                                                                                                                                                                            TextView textView59 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView59);
                                                                                                                                                                                                                                                                            if (textView59 != null) {
                                                                                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView60;
                                                                                                                                                                                                                                                                                TextView textView60 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView60);
                                                                                                                                                                                                                                                                                // Sixty-seven lookups have succeeded when this test
                                                                                                                                                                                                                                                                                // passes, through textView60.
                                                                                                                                                                                                                                                                                if (textView60 != null) {
                                                                                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView61;
                                                                                                                                                                                                                                                                                    TextView textView61 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView61);
                                                                                                                                                                                                                                                                                    if (textView61 != null) {
                                                                                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView62;
                                                                                                                                                                                                                                                                                        TextView textView62 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView62);
                                                                                                                                                                                                                                                                                        if (textView62 != null) {
                                                                                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView63;
                                                                                                                                                                                                                                                                                            TextView textView63 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView63);
                                                                                                                                                                                                                                                                                            if (textView63 != null) {
                                                                                                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView64;
                                                                                                                                                                                                                                                                                                TextView textView64 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView64);
                                                                                                                                                                                                                                                                                                // Seventy lookups done, through textView63.
                                                                                                                                                                                                                                                                                                if (textView64 != null) {
                                                                                                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView65;
                                                                                                                                                                                                                                                                                                    TextView textView65 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView65);
                                                                                                                                                                                                                                                                                                    // textView65 is lookup 72; six remain after this
                                                                                                                                                                                                                                                                                                    // test.
                                                                                                                                                                                                                                                                                                    if (textView65 != null) {
                                                                                                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textView66;
                                                                                                                                                                                                                                                                                                        TextView textView66 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView66);
                                                                                                                                                                                                                                                                                                        if (textView66 != null) {
                                                                                                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textView67;
                                                                                                                                                                                                                                                                                                            TextView textView67 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView67);
                                                                                                                                                                                                                                                                                                            if (textView67 != null) {
                                                                                                                                                                                                                                                                                                                // textView68 is the last of the consecutive numbered
                                                                                                                                                                                                                                                                                                                // text views, lookup 75 of 78.
                                                                                                                                                                                                                                                                                                                missingId = com.forestglade.grepodefcalc.R.id.textView68;
                                                                                                                                                                                                                                                                                                                TextView textView68 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView68);
                                                                                                                                                                                                                                                                                                                // All 59 numbered text views from textView10 to
                                                                                                                                                                                                                                                                                                                // textView68 have been found when this test passes;
                                                                                                                                                                                                                                                                                                                // three lookups remain.
                                                                                                                                                                                                                                                                                                                if (textView68 != null) {
                                                                                                                                                                                                                                                                                                                    // As with imageView9, textView9 comes after the
                                                                                                                                                                                                                                                                                                                    // higher numbers rather than before textView10. A
                                                                                                                                                                                                                                                                                                                    // failure here means every text view numbered 10 to
                                                                                                                                                                                                                                                                                                                    // 68 is present.
                                                                                                                                                                                                                                                                                                                    missingId = com.forestglade.grepodefcalc.R.id.textView9;
                                                                                                                                                                                                                                                                                                                    TextView textView9 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textView9);
                                                                                                                                                                                                                                                                                                                    // Seventy-six lookups have succeeded when this test
                                                                                                                                                                                                                                                                                                                    // passes.
                                                                                                                                                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                                                                                                                                                        // Two text views with named IDs close the chain,
                                                                                                                                                                                                                                                                                                                        // checked in the order textViewunitName, then
                                                                                                                                                                                                                                                                                                                        // textViewunitName2.
                                                                                                                                                                                                                                                                                                                        missingId = com.forestglade.grepodefcalc.R.id.textViewunitName;
                                                                                                                                                                                                                                                                                                                        TextView textViewunitName = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textViewunitName);
                                                                                                                                                                                                                                                                                                                        // Seventy-seven lookups have succeeded; one remains.
                                                                                                                                                                                                                                                                                                                        if (textViewunitName != null) {
                                                                                                                                                                                                                                                                                                                            // This is the last value missingId can take; if
                                                                                                                                                                                                                                                                                                                            // textViewunitName2 is absent, the throw names it
                                                                                                                                                                                                                                                                                                                            // and no view after it exists to be checked.
                                                                                                                                                                                                                                                                                                                            missingId = com.forestglade.grepodefcalc.R.id.textViewunitName2;
                                                                                                                                                                                                                                                                                                                            TextView textViewunitName2 = (TextView) ViewLookup.findChild(inflate, com.forestglade.grepodefcalc.R.id.textViewunitName2);
                                                                                                                                                                                                                                                                                                                            // The only test whose success leads to a return;
                                                                                                                                                                                                                                                                                                                            // reaching its body means all 78 lookups returned
                                                                                                                                                                                                                                                                                                                            // non-null views of the right class.
                                                                                                                                                                                                                                                                                                                            if (textViewunitName2 != null) {
                                                                                                                                                                                                                                                                                                                                // The layout's top view must be a ScrollView; if
                                                                                                                                                                                                                                                                                                                                // tab1's root were any other class, this cast would
                                                                                                                                                                                                                                                                                                                                // throw ClassCastException even though every child
                                                                                                                                                                                                                                                                                                                                // was found.
                                                                                                                                                                                                                                                                                                                                ScrollView root = (ScrollView) inflate;
                                                                                                                                                                                                                                                                                                                                // The root is passed to this check under the label
                                                                                                                                                                                                                                                                                                                                // "binding.root" before it is handed back to the
                                                                                                                                                                                                                                                                                                                                // fragment.
                                                                                                                                                                                                                                                                                                                                NullChecks.requireNonNullValue(root, "binding.root");
                                                                                                                                                                                                                                                                                                                                // Only the root leaves this method; the 78 child
                                                                                                                                                                                                                                                                                                                                // views found above are not stored anywhere, so
                                                                                                                                                                                                                                                                                                                                // later code has to look them up again from this
                                                                                                                                                                                                                                                                                                                                // tree.
                                                                                                                                                                                                                                                                                                                                return root;
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null, and only then, because the sole return sits
        // inside the innermost test. The message joins a fixed prefix with the resource name of
        // missingId, which names the first view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
