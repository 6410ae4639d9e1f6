#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Unpacks the AndroidX aars that copy-dependencies put
# under target/aars, puts their classes on the class path, compiles the app's resources with
# theirs by Debian's aapt (v1), and writes R for the app and for each aar that has resources, the
# resource apk that Robolectric loads, and the test_config.properties that points it there.
set -euo pipefail
base=$1
target=$2
frameworkRes=$3
aars=$target/aars
rDir=$target/generated-sources/r
configDir=$target/generated-test-resources/com/android/tools
rm -rf "$aars/unpacked" "$rDir"
mkdir -p "$aars/unpacked" "$rDir" "$configDir" "$target/classes" "$target/test-classes"

resDirs=(-S "$base/src/main/res")
packages=()
for kind in main test; do
    classesDir=$target/classes
    [ "$kind" = test ] && classesDir=$target/test-classes
    for aar in "$aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$aars/unpacked/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        [ -f "$dir/classes.jar" ] && (cd "$classesDir" && jar xf "$dir/classes.jar")
        if [ "$kind" = main ] && [ -d "$dir/res" ]; then
            # aapt v1 does not know aapt2's <id name="x"/> form.
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            resDirs+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            fi
        fi
    done
done

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -I "$frameworkRes" "${resDirs[@]}" -J "$rDir" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

cat > "$configDir/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.forestglade.grepodefcalc
PROPS
