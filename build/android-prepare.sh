#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks each AAR that it resolved (the lists come from
# maven-dependency-plugin), puts its classes in target/classes (test-only ones in
# target/test-classes), and runs aapt once over the app's res/ and every library's res/, making R
# for the app and for each library, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
res_args=()
packages=()

unpack() {
    local list=$1 classes=$2 aar dir group
    for aar in $(tr ':' ' ' < "$list"); do
        # The groupId's last part keeps android.arch.core:runtime apart from
        # android.arch.lifecycle:runtime, which share a file name.
        group=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
        dir=$target/aars/$group-$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir" "$classes"
            unzip -qo "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
            done
        fi
        if [ "$classes" = "$target/classes" ]; then
            [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}

unpack "$target/aars-main.txt" "$target/classes"
# Test AARs that the app has already are skipped
tr ':' '\n' < "$target/aars-test.txt" | grep -vxF -f <(tr ':' '\n' < "$target/aars-main.txt") \
    | paste -sd: > "$target/aars-test-only.txt" || true
unpack "$target/aars-test-only.txt" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
