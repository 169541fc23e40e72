#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in $1/aars: their classes onto the class path
# (target/classes; the test-scope androidx.test ones into target/test-libs, which surefire adds),
# their res dirs to aapt, which makes R for the app, com.zennevio.atmos and each library package
# that reads its own R, and packs them with the app's assets into resources.ap_.
set -eu
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-libs" "$target/generated-sources/r" "$target/aar-x"
res_args=()
pkgs=com.zennevio.atmos
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    out=$target/classes
    case $name in androidx.test*) out=$target/test-libs ;; esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        # a package whose classes read its own R gets one
        if [ "$(unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; then
            pkgs=$pkgs:$pkg
        fi
    fi
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -A "$base/src/main/assets" -J "$target/generated-sources/r" --extra-packages "$pkgs" -F "$target/resources.ap_"
